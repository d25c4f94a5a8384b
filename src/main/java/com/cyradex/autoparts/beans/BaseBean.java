package com.cyradex.autoparts.beans;

import com.cyradex.autoparts.network.NetRespCodeEnum;

/**
 * The envelope every API answers with: a result code, its message and the payload.
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T data;

    public BaseBean(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * The success code is the string "0" of NetRespCodeEnum.CODE_SUCCESS.
     */
    public boolean isSuccess() {
        return String.valueOf(code).equals(NetRespCodeEnum.CODE_SUCCESS.getValue());
    }
}
