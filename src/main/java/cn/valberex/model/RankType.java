/*
 * Gives each rank list its request code: 1 for popular, 2 for comment.
 */
package cn.valberex.model;

public enum RankType {
    RANK_POPULAR(1),

    RANK_COMMENT(2)
    ;

    public int code;

    RankType(int code) {
        this.code = code;
    }
}
