/*
 * Keeps one static MutableLiveData of User, so every reader and observer in the process shares a
 * single holder.
 */
package com.pelletec.effectscameratakespictures.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welsalia.common.data.bean.User;

import org.jetbrains.annotations.NotNull;

/**
 * 用户信息
 */
public final class UserLiveDataHolder {
    @NotNull
    public static final MutableLiveData<User> user = new MutableLiveData<>();
}
