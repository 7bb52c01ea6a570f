/*
 * Immutable holder for one batsman's row. Every value is kept as the string it was given, with no
 * numeric check or conversion.
 */
package com.aditya.worldcricket;

/**
 * One batsman's scorecard line.
 */
public class Batsmen {
	private String name1;
	/**
	 * ScorecardAdaptersTest fills this second name field with how the batsman was out.
	 */
	private String name2;
	private String runs;
	private String balls;
	private String fours;
	private String sixes;
	/**
	 * Kept as given; it is never computed from runs and balls.
	 */
	private String strikeRate;

	public Batsmen(String name1, String name2, String runs, String balls, String fours, String sixes, String strikeRate) {
		this.name1 = name1;
		this.name2 = name2;
		this.runs = runs;
		this.balls = balls;
		this.fours = fours;
		this.sixes = sixes;
		this.strikeRate = strikeRate;
	}

	public String getName1() {
		return name1;
	}

	public String getName2() {
		return name2;
	}

	public String getRuns() {
		return runs;
	}

	public String getBalls() {
		return balls;
	}

	public String getFours() {
		return fours;
	}

	public String getSixes() {
		return sixes;
	}

	public String getStrikeRate() {
		return strikeRate;
	}
}
