/*
 * Declares no members of its own, inheriting only what the reward callback declares.
 */
package com.soltetix.color.messenger.sms.business.ads.common.callbacks

interface OnlyOnRewardedCallback : RewardedCallBack
