/*
 * Opens outside destinations for feedback and promotion: an email draft, social pages, the store
 * listing and arbitrary web pages. Each method builds a VIEW or SENDTO intent and starts it from
 * the given context. Most try an app-specific target first and fall back to a plain web link.
 * openPlay and openWeb show a short toast when no activity can handle the link. The methods share
 * no state, so they can be called in any order.
 */
package com.soltetix.color.messenger.sms.util.play

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.soltetix.color.messenger.sms.R

object FeedbackUtils {
    /**
     * Starts a chooser of mail apps. The subject is made of the app name and the support string,
     * and feedback becomes the body, which is empty with the default argument.
     */
    fun displayEmail(context: Context, feedback: String = "") {
        val emails = arrayOf("support@mail.example")
        val subject = context.getString(R.string.app_name) + " " + context.getString(R.string.support)

        // SENDTO with a bare mailto: URI limits matching activities to email handlers, while the
        // recipients travel in EXTRA_EMAIL as a string array.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, emails)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, feedback)
        context.startActivity(Intent.createChooser(intent, subject))
    }

    /**
     * Pins the Instagram package first. If that app is absent, startActivity throws
     * ActivityNotFoundException and the same profile URI is started unpinned for any other
     * handler.
     */
    private fun openInstagram(context: Context, instagramId: String) {
        val uri = Uri.parse("https://instagram.com/_u/$instagramId")
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.instagram.android")
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // No Instagram
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun openDiscord(context: Context, discordServerId: String) {
        try {
            val packageManager = context.packageManager
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/$discordServerId"))
            // With flags 0, resolveActivity returns the activity the system would pick for this
            // intent, or null when nothing handles it. Setting that activity's package sends the
            // intent straight there.
            val info = packageManager.resolveActivity(intent, 0)
            if (info != null) {
                intent.setPackage(info.activityInfo.packageName)
                context.startActivity(intent)
            } else {
                // With no resolved handler, the same invite link is started without a package.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/$discordServerId")))
            }
        } catch (ex: Exception) {
            // Any exception above is logged and the unpinned link is tried once more; a second
            // failure is dropped silently.
            ex.printStackTrace()
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.gg/$discordServerId")))
            } catch (ignore: Exception) {
            }
        }
    }

    fun openPlay(context: Context, packageName: String) {
        // The market: scheme targets an installed store app. Without one, the store's web page is
        // tried, and if that also finds no activity, a short toast is shown, so no
        // ActivityNotFoundException escapes.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            } catch (e2: ActivityNotFoundException) {
                Toast.makeText(
                        context,
                        context.resources.getString(R.string.play_store_not_found),
                        Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    fun openTelegram(context: Context, telegramGroupLink: String) {
        try {
            val packageManager = context.packageManager
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=$telegramGroupLink"))
            val info = packageManager.resolveActivity(intent, 0)
            if (info != null) {
                intent.setPackage(info.activityInfo.packageName)
                context.startActivity(intent)
            } else {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$telegramGroupLink")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$telegramGroupLink")))
            } catch (ignore: Exception) {
            }
        }
    }

    fun openTwitter(context: Context, twitterId: String) {
        try {
            val packageManager = context.packageManager
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=$twitterId"))
            val info = packageManager.resolveActivity(intent, 0)
            if (info != null) {
                intent.setPackage(info.activityInfo.packageName)
                context.startActivity(intent)
            } else {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$twitterId")))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/$twitterId")))
        }
    }

    fun openWeb(context: Context, url: String) {
        // Opens any URL string with an implicit VIEW intent. When no activity matches, a short
        // toast is shown instead.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try { context.startActivity(intent) } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.resources.getString(R.string.mcam_error), Toast.LENGTH_SHORT).show()
        }
    }
}
