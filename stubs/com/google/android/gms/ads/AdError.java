// Stand-in for Google Mobile Ads: an error with no details.
package com.google.android.gms.ads;

public class AdError {
}
