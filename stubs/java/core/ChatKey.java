// Stand-in for the host app's chat key: one chat, known by its JID, equal by JID.
package core;

public class ChatKey {
    private final String jid;

    private ChatKey(String jid) {
        this.jid = jid;
    }

    public static ChatKey fromString(String jid) {
        return new ChatKey(jid);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChatKey && jid.equals(((ChatKey) o).jid);
    }

    @Override
    public int hashCode() {
        return jid.hashCode();
    }

    @Override
    public String toString() {
        return jid;
    }
}
