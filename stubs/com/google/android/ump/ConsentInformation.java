// Stand-in for the User Messaging Platform's consent information: no consent form can be shown here,
// so consent is not required and ads may be requested, unless a test sets otherwise.
package com.google.android.ump;

public class ConsentInformation {
    private boolean canRequestAds = true;

    public boolean canRequestAds() {
        return canRequestAds;
    }

    /** For tests: the user's answer to the consent form. */
    public void setCanRequestAds(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }
}
