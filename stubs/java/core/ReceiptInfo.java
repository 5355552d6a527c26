// Stand-in for the host app's notification receipt info: the chat a notice is about.
package core;

public class ReceiptInfo {
    public final String jid;

    public ReceiptInfo(String jid) {
        this.jid = jid;
    }
}
