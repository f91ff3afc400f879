/*
 * A concrete BaseScheduler that adds no members of its own.
 */
package app.work;

public final class DefaultScheduler extends BaseScheduler { }
