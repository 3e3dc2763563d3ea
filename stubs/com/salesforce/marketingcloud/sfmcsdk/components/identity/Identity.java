// Stands in for the Salesforce Marketing Cloud SDK's identity (not served here): keeps the profile id
// (the contact key) it is given.
package com.salesforce.marketingcloud.sfmcsdk.components.identity;

public final class Identity {
    private String profileId;

    public void setProfileId(String profileId) { this.profileId = profileId; }

    public String getProfileId() { return profileId; }
}
