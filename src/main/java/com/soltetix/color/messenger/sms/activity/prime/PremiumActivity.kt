package com.soltetix.color.messenger.sms.activity.prime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity

/** The premium page: hosts PremiumFragment, which shows the plans and talks to AppBillingManager. */
class PremiumActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PremiumFragment())
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PremiumActivity::class.java))
        }
    }
}
