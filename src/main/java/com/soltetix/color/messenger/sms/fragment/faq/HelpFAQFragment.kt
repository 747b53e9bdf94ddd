/*
 * Builds the help screen as a vertical list of question and answer pairs from string resources,
 * handed to FAQAdapter.
 */
package com.soltetix.color.messenger.sms.fragment.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.FAQAdapter
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.data.pojo.FAQItem

/** Help & FAQ (main menu "FAQ"): the six questions, each opening its answer when tapped. */
class HelpFAQFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_help_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // questions and answers are parallel arrays: the entry at each index is one question with
        // its answer, so new pairs must be added to both in the same place.
        val questions = intArrayOf(R.string.faq_question_1, R.string.faq_question_2, R.string.faq_question_3,
            R.string.faq_question_4, R.string.faq_question_5, R.string.faq_question_6)
        val answers = intArrayOf(R.string.faq_answer_1, R.string.faq_answer_2, R.string.faq_answer_3,
            R.string.faq_answer_4, R.string.faq_answer_5, R.string.faq_answer_6)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            // Pairs are made over the indices of questions, so answers must be at least as long or
            // this throws; for example, a seventh question with no seventh answer fails at index
            // 6.
            adapter = FAQAdapter(questions.indices.map { FAQItem(getString(questions[it]), getString(answers[it])) })
        }
    }
}
