package C4;

// Stands in for Firebase Cloud Messaging's RemoteMessage.Notification: a title, b body, c image URL.
public final class s_2 {
    public String a;
    public String b;
    public String c;
}
