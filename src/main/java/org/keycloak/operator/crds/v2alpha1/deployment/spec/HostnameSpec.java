/*
 * Holds hostname settings: a hostname, an admin string and two strict flags. The flags are boxed,
 * so null means not set and stays distinct from false; no field has a default.
 */
package org.keycloak.operator.crds.v2alpha1.deployment.spec;

public class HostnameSpec {
    private String hostname;
    private String admin;
    private Boolean strict;
    private Boolean strictBackchannel;

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public Boolean getStrict() {
        return strict;
    }

    public void setStrict(Boolean strict) {
        this.strict = strict;
    }

    public Boolean getStrictBackchannel() {
        return strictBackchannel;
    }

    public void setStrictBackchannel(Boolean strictBackchannel) {
        this.strictBackchannel = strictBackchannel;
    }
}
