/*
 * Immutable fixture record that keeps all six values as strings in constructor order. Nothing here
 * splits or checks the joined match value.
 */
package com.aditya.worldcricket;

/**
 * One fixture; match holds its three parts joined by "::".
 */
public class ScheduleBean {
	private String date;
	private String time;
	private String match;
	private String venue;
	private String team1;
	private String team2;

	/**
	 * All six arguments are strings, so the compiler does not check their order.
	 */
	public ScheduleBean(String date, String time, String match, String venue, String team1, String team2) {
		this.date = date;
		this.time = time;
		this.match = match;
		this.venue = venue;
		this.team1 = team1;
		this.team2 = team2;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getMatch() {
		return match;
	}

	public String getVenue() {
		return venue;
	}

	public String getTeam1() {
		return team1;
	}

	public String getTeam2() {
		return team2;
	}
}
