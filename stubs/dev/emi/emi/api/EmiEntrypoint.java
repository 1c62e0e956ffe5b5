// Stand-in for EMI's @EmiEntrypoint.
package dev.emi.emi.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EmiEntrypoint {}
