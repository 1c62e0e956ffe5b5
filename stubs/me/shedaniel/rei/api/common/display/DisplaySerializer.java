// Stand-in for REI's DisplaySerializer.
package me.shedaniel.rei.api.common.display;

public interface DisplaySerializer<T> {}
