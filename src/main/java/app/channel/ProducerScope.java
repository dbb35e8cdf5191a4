package app.channel;

import L3.u_2;

public interface ProducerScope extends u_2, SendChannel {
}
