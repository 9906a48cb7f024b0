/*
 * Request carrying a single league number under the JSON key league.
 */
package cn.valberex.model2;

import org.aurora.library.annotation.JsonKey;

import cn.valberex.api.Request;

public class LeagueInfo extends Request {
	@JsonKey(name = "league")
	public int league;
	public LeagueInfo(int method) {
		super(method);
	}

}
