// Stand-in for REI's Rectangle: its top-left corner.
package me.shedaniel.math;

public record Rectangle(int getX, int getY) {}
