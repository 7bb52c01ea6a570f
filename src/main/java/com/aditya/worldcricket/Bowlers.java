/*
 * Immutable holder for one bowler's row, with all five values kept as strings in constructor
 * order.
 */
package com.aditya.worldcricket;

/**
 * One bowler's scorecard line.
 */
public class Bowlers {
	private String name1;
	private String overs;
	private String maidens;
	private String runs;
	private String wickets;

	/**
	 * All arguments are strings, so the compiler cannot catch a swapped pair.
	 * ScorecardAdaptersTest depends on this exact order.
	 */
	public Bowlers(String name1, String overs, String maidens, String runs, String wickets) {
		this.name1 = name1;
		this.overs = overs;
		this.maidens = maidens;
		this.runs = runs;
		this.wickets = wickets;
	}

	public String getName1() {
		return name1;
	}

	public String getOvers() {
		return overs;
	}

	public String getMaidens() {
		return maidens;
	}

	public String getRuns() {
		return runs;
	}

	public String getWickets() {
		return wickets;
	}
}
