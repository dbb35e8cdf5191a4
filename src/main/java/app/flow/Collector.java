package app.flow;

public interface Collector {
    Object collect(Object obj, k2.d_2 continuation);
}
