package com.galdelin.hzb.driver.common.function;

/**
 * 普通函数式接口的 类型 Handler without params
 */
@FunctionalInterface
public interface Handler {
    void handle();

    //默认方法
    default Handler andThen(Handler handler) {
        // Runs this handler, then the given one. An exception from the first skips the second.
        return (() -> {
            this.handle();
            handler.handle();
        });
    }
}
