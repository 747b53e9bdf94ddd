/*
 * Template list callbacks; click and long click pass the Template and its position, while a drag
 * passes only the position.
 */
package com.soltetix.color.messenger.sms.listener

import com.soltetix.color.messenger.sms.data.model.Template

interface TemplateClickListener {

    fun onLongClick(template: Template, position: Int)

    fun onClick(template: Template, position: Int)

    fun onItemTouchDrag(position: Int)
}
