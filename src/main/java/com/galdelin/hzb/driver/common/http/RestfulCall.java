package com.galdelin.hzb.driver.common.http;

import com.galdelin.hzb.driver.common.bean.RestfulResponse;

import retrofit2.Call;

/**
 * 自定义http请求
 *
 **/
public interface RestfulCall <T> extends Call<RestfulResponse<T>> {
}
