package cn.zalvovo.usercenter.netroid;

/**
 * Stand-in for Netroid's error type (Netroid subset, see Netroid): wraps the cause of a failed
 * request.
 */
public class NetroidError extends Exception {

    public NetroidError(Throwable cause) {
        super(cause);
    }
}
