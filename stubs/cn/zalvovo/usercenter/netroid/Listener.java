package cn.zalvovo.usercenter.netroid;

/**
 * Stand-in for Netroid's request listener (Netroid subset, see Netroid). Every callback runs on
 * the main thread; onFinish comes last, after onSuccess or onError.
 */
public abstract class Listener<T> {

    public void onPreExecute() {
    }

    public void onProgressChange(long fileSize, long downloadedSize) {
    }

    public void onSuccess(T response) {
    }

    public void onError(NetroidError error) {
    }

    public void onFinish() {
    }
}
