package com.bradabex.linkroomapp_ibutler.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Fragment 生命周期内的单例 , 即 Fragment内单例
 * Application > Activity > Fragment
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
