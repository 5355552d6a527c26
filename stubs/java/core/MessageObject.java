// Stand-in for the host app's message: the chat it belongs to, its sender in a group, and its text.
package core;

public class MessageObject {
    public String key_remote_jid;
    public String remote_resource;
    public String data;

    public MessageObject(String chatJid, String sender, String text) {
        key_remote_jid = chatJid;
        remote_resource = sender;
        data = text;
    }
}
