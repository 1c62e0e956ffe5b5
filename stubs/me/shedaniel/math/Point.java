// Stand-in for REI's Point.
package me.shedaniel.math;

public record Point(int x, int y) {}
