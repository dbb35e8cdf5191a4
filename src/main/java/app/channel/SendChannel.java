package app.channel;

public interface SendChannel {
    boolean close(Throwable th);
    Object send(Object obj, k2.d_2 continuation);
}
