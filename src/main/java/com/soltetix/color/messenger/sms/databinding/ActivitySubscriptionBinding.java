/*
 * Holds typed references to the views of the activity_subscription layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and callers may also call
 * bind directly on a root they already have. bind looks up thirty-six child views by id in a fixed
 * order and calls the private constructor only if every lookup succeeds. If a view is absent, bind
 * stops at it and throws NullPointerException naming its resource, so a returned binding never
 * holds a null field. The root must be a ConstraintLayout, because bind casts it with no prior
 * check.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Final, with a private constructor, so instances come only from bind; the binding keeps no state
 * beyond the view references fixed when it is built.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
    /**
     * The view passed to bind, kept private and exposed only through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout backgrounds;

    @NonNull
    public final TextView btn;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final LinearLayout cancelContainer;

    @NonNull
    public final TextView cancelSubscription;

    @NonNull
    public final LinearLayout features;

    @NonNull
    public final LinearLayout fonts;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivClose;

    /**
     * Type from the konfetti library's xml package; the view under R.id.konfettiView must be of
     * this class, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final KonfettiView konfettiView;

    /**
     * Found by R.id.lifetime, but the TextViews near it in the field list are each looked up from
     * rootView, not from inside this layout, so moving one within the tree does not affect bind.
     */
    @NonNull
    public final RelativeLayout lifetime;

    @NonNull
    public final TextView lifetimeDeprecated;

    @NonNull
    public final TextView lifetimeSubtitle;

    @NonNull
    public final TextView lifetimeSubtitleOld;

    @NonNull
    public final RelativeLayout monthly;

    @NonNull
    public final TextView monthlyDeprecated;

    @NonNull
    public final TextView monthlySubtitle;

    @NonNull
    public final TextView monthlyTitle;

    @NonNull
    public final LinearLayout noAds;

    @NonNull
    public final TextView onetimeTitle;

    @NonNull
    public final TextView proFaq;

    @NonNull
    public final TextView proRecommendText;

    @NonNull
    public final TextView proRestore;

    @NonNull
    public final TextView proYearTitle;

    @NonNull
    public final LinearLayout stickers;

    @NonNull
    public final TextView subscriptionTip;

    @NonNull
    public final LinearLayout themes;

    @NonNull
    public final TextView tips;

    @NonNull
    public final ImageView topBg;

    /**
     * A ConstraintLayout nested somewhere below rootView and distinct from it; bind finds it by id
     * like any other child rather than casting the root.
     */
    @NonNull
    public final ConstraintLayout topContainer;

    /**
     * Declared as plain View, so the layout may use any view class under R.id.top_shape_bg without
     * a failing cast in bind.
     */
    @NonNull
    public final View topShapeBg;

    @NonNull
    public final RelativeLayout yearly;

    @NonNull
    public final TextView yearlyDeprecated;

    /**
     * This is the androidx.legacy Space, not android.widget.Space; the layout element under
     * R.id.yearly_line must be this class for the assignment in bind to succeed.
     */
    @NonNull
    public final Space yearlyLine;

    @NonNull
    public final TextView yearlyMonthlyAvg;

    @NonNull
    public final TextView yearlyMonthlySubtitle;

    /**
     * Called only from bind after every lookup has returned non-null; it stores each reference as
     * given, with no further checks.
     */
    private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout backgrounds, @NonNull TextView btn,
            @NonNull LinearLayout bubble, @NonNull LinearLayout cancelContainer,
            @NonNull TextView cancelSubscription, @NonNull LinearLayout features,
            @NonNull LinearLayout fonts, @NonNull ImageView icon, @NonNull ImageView ivClose,
            @NonNull KonfettiView konfettiView, @NonNull RelativeLayout lifetime,
            @NonNull TextView lifetimeDeprecated, @NonNull TextView lifetimeSubtitle,
            @NonNull TextView lifetimeSubtitleOld, @NonNull RelativeLayout monthly,
            @NonNull TextView monthlyDeprecated, @NonNull TextView monthlySubtitle,
            @NonNull TextView monthlyTitle, @NonNull LinearLayout noAds,
            @NonNull TextView onetimeTitle, @NonNull TextView proFaq,
            @NonNull TextView proRecommendText, @NonNull TextView proRestore,
            @NonNull TextView proYearTitle, @NonNull LinearLayout stickers,
            @NonNull TextView subscriptionTip, @NonNull LinearLayout themes,
            @NonNull TextView tips, @NonNull ImageView topBg,
            @NonNull ConstraintLayout topContainer, @NonNull View topShapeBg,
            @NonNull RelativeLayout yearly, @NonNull TextView yearlyDeprecated,
            @NonNull Space yearlyLine, @NonNull TextView yearlyMonthlyAvg,
            @NonNull TextView yearlyMonthlySubtitle) {
        this.rootView = rootView;
        this.backgrounds = backgrounds;
        this.btn = btn;
        this.bubble = bubble;
        this.cancelContainer = cancelContainer;
        this.cancelSubscription = cancelSubscription;
        this.features = features;
        this.fonts = fonts;
        this.icon = icon;
        this.ivClose = ivClose;
        this.konfettiView = konfettiView;
        this.lifetime = lifetime;
        this.lifetimeDeprecated = lifetimeDeprecated;
        this.lifetimeSubtitle = lifetimeSubtitle;
        this.lifetimeSubtitleOld = lifetimeSubtitleOld;
        this.monthly = monthly;
        this.monthlyDeprecated = monthlyDeprecated;
        this.monthlySubtitle = monthlySubtitle;
        this.monthlyTitle = monthlyTitle;
        this.noAds = noAds;
        this.onetimeTitle = onetimeTitle;
        this.proFaq = proFaq;
        this.proRecommendText = proRecommendText;
        this.proRestore = proRestore;
        this.proYearTitle = proYearTitle;
        this.stickers = stickers;
        this.subscriptionTip = subscriptionTip;
        this.themes = themes;
        this.tips = tips;
        this.topBg = topBg;
        this.topContainer = topContainer;
        this.topShapeBg = topShapeBg;
        this.yearly = yearly;
        this.yearlyDeprecated = yearlyDeprecated;
        this.yearlyLine = yearlyLine;
        this.yearlyMonthlyAvg = yearlyMonthlyAvg;
        this.yearlyMonthlySubtitle = yearlyMonthlySubtitle;
    }

    /**
     * Returns the same object that was passed to bind, which is the top of the tree holding every
     * other field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent; a non-null
        // parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        // Attaching happens before bind runs, so if bind then throws, the root stays added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in the order the fields are declared and stops at the first null. Example: if
     * both R.id.btn and R.id.icon are absent, id holds R.id.btn when the block is left, so the
     * exception names only btn. A view found with the wrong class throws ClassCastException at its
     * typed assignment instead.
     */
    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each null check breaks out of this labelled block, and only the return at its end leaves
        // bind normally, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.backgrounds;
            LinearLayout backgrounds = ViewBindings.findChildViewById(rootView, id);
            if (backgrounds == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.bubble;
            LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.cancel_container;
            LinearLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
            if (cancelContainer == null) {
                break missingId;
            }

            id = R.id.cancel_subscription;
            TextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
            if (cancelSubscription == null) {
                break missingId;
            }

            id = R.id.features;
            LinearLayout features = ViewBindings.findChildViewById(rootView, id);
            if (features == null) {
                break missingId;
            }

            id = R.id.fonts;
            LinearLayout fonts = ViewBindings.findChildViewById(rootView, id);
            if (fonts == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The id is spelled konfettiView in camel case, unlike the snake_case ids around it; a
            // layout change must keep that exact id name.
            id = R.id.konfettiView;
            KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
            if (konfettiView == null) {
                break missingId;
            }

            id = R.id.lifetime;
            RelativeLayout lifetime = ViewBindings.findChildViewById(rootView, id);
            if (lifetime == null) {
                break missingId;
            }

            id = R.id.lifetime_deprecated;
            TextView lifetimeDeprecated = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeDeprecated == null) {
                break missingId;
            }

            id = R.id.lifetime_subtitle;
            TextView lifetimeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeSubtitle == null) {
                break missingId;
            }

            id = R.id.lifetime_subtitle_old;
            TextView lifetimeSubtitleOld = ViewBindings.findChildViewById(rootView, id);
            if (lifetimeSubtitleOld == null) {
                break missingId;
            }

            id = R.id.monthly;
            RelativeLayout monthly = ViewBindings.findChildViewById(rootView, id);
            if (monthly == null) {
                break missingId;
            }

            id = R.id.monthly_deprecated;
            TextView monthlyDeprecated = ViewBindings.findChildViewById(rootView, id);
            if (monthlyDeprecated == null) {
                break missingId;
            }

            id = R.id.monthly_subtitle;
            TextView monthlySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (monthlySubtitle == null) {
                break missingId;
            }

            id = R.id.monthly_title;
            TextView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthlyTitle == null) {
                break missingId;
            }

            id = R.id.no_ads;
            LinearLayout noAds = ViewBindings.findChildViewById(rootView, id);
            if (noAds == null) {
                break missingId;
            }

            id = R.id.onetime_title;
            TextView onetimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (onetimeTitle == null) {
                break missingId;
            }

            id = R.id.pro_faq;
            TextView proFaq = ViewBindings.findChildViewById(rootView, id);
            if (proFaq == null) {
                break missingId;
            }

            id = R.id.pro_recommend_text;
            TextView proRecommendText = ViewBindings.findChildViewById(rootView, id);
            if (proRecommendText == null) {
                break missingId;
            }

            id = R.id.pro_restore;
            TextView proRestore = ViewBindings.findChildViewById(rootView, id);
            if (proRestore == null) {
                break missingId;
            }

            id = R.id.pro_year_title;
            TextView proYearTitle = ViewBindings.findChildViewById(rootView, id);
            if (proYearTitle == null) {
                break missingId;
            }

            id = R.id.stickers;
            LinearLayout stickers = ViewBindings.findChildViewById(rootView, id);
            if (stickers == null) {
                break missingId;
            }

            id = R.id.subscription_tip;
            TextView subscriptionTip = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTip == null) {
                break missingId;
            }

            id = R.id.themes;
            LinearLayout themes = ViewBindings.findChildViewById(rootView, id);
            if (themes == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.top_container;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.top_shape_bg;
            View topShapeBg = ViewBindings.findChildViewById(rootView, id);
            if (topShapeBg == null) {
                break missingId;
            }

            id = R.id.yearly;
            RelativeLayout yearly = ViewBindings.findChildViewById(rootView, id);
            if (yearly == null) {
                break missingId;
            }

            id = R.id.yearly_deprecated;
            TextView yearlyDeprecated = ViewBindings.findChildViewById(rootView, id);
            if (yearlyDeprecated == null) {
                break missingId;
            }

            id = R.id.yearly_line;
            Space yearlyLine = ViewBindings.findChildViewById(rootView, id);
            if (yearlyLine == null) {
                break missingId;
            }

            id = R.id.yearly_monthly_avg;
            TextView yearlyMonthlyAvg = ViewBindings.findChildViewById(rootView, id);
            if (yearlyMonthlyAvg == null) {
                break missingId;
            }

            id = R.id.yearly_monthly_subtitle;
            TextView yearlyMonthlySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (yearlyMonthlySubtitle == null) {
                break missingId;
            }

            // The unchecked cast of rootView happens only here, so a root of another class passes
            // all thirty-six lookups and then throws ClassCastException.
            return new ActivitySubscriptionBinding((ConstraintLayout) rootView, backgrounds, btn,
                    bubble, cancelContainer, cancelSubscription, features, fonts, icon, ivClose,
                    konfettiView, lifetime, lifetimeDeprecated, lifetimeSubtitle, lifetimeSubtitleOld,
                    monthly, monthlyDeprecated, monthlySubtitle, monthlyTitle, noAds, onetimeTitle,
                    proFaq, proRecommendText, proRestore, proYearTitle, stickers, subscriptionTip,
                    themes, tips, topBg, topContainer, topShapeBg, yearly, yearlyDeprecated,
                    yearlyLine, yearlyMonthlyAvg, yearlyMonthlySubtitle);
        }
        // Reached only by a break, so id is always the first missing view's id; getResourceName
        // turns it into the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull contract of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
