// Stand-in for Google Mobile Ads AppOpenAd: the project only names it as the type of its app-open pool and never
// loads one, so the stand-in has no members.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
}
