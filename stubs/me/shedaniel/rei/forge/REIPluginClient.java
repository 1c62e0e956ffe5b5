// Stand-in for REI's @REIPluginClient.
package me.shedaniel.rei.forge;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface REIPluginClient {}
