/*
 * Defines a one-argument callback whose andThen passes the same value first to this callback, then
 * to the next.
 */
package com.galdelin.hzb.driver.common.function;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);

    default Consumer<T> andThen(Consumer<? super T> after) {
        return (l) -> {
            accept(l);
            after.accept(l);
        };
    }
}
