// Stand-in for the host app's JID type: a user, group or broadcast address, kept as its raw text.
package com.whatsapp.jid;

public class Jid {
    private final String raw;

    public Jid(String raw) {
        this.raw = raw;
    }

    @Override
    public String toString() {
        return raw;
    }
}
