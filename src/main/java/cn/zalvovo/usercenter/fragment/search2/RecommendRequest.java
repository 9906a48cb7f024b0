package cn.zalvovo.usercenter.fragment.search2;

/**
 * Adds one header and then defers to the base class.
 */
class RecommendRequest extends cn.zalvovo.usercenter.netroid.b.a {
    final RecommendNetworkLoader owner;

    RecommendRequest(RecommendNetworkLoader owner, String storePath, String requestUrl) {
        super(storePath, requestUrl);
        this.owner = owner;
    }

    @Override
    public void a() {
        // ask the server for the file without compression
        a("Accept-Encoding", "identity");
        // The header is set before delegating to super.a().
        super.a();
    }
}
