// Stand-in for the host app's chat-list entry: a chat and the time of its last message.
package core;

public class ChatEntry {
    public ChatKey key;
    public long timestamp;
}
