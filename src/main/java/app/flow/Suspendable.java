package app.flow;

public interface Suspendable {
    Object invoke(Collector collector, k2.d_2 continuation);
}
