/*
 * Callback receives one request's outcome, and its constructor reads T from the concrete subclass.
 * For example, new Callback<List<CartoonInfo>>() {} gives List<CartoonInfo>, while a raw subclass
 * throws.
 */
package cn.valberex.api;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class Callback<T> {

	public final Type resultType;

	public Callback() {
		this.resultType = resolveType(getClass());
	}

	// Reads T from the generic superclass of the concrete callback subclass
	public Type resolveType(Class<?> callbackClass) {
		Type superClass = callbackClass.getGenericSuperclass();
		if (superClass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		}
		ParameterizedType parameterized = (ParameterizedType) superClass;
		return parameterized.getActualTypeArguments()[0];
	}

	public abstract void onSuccess(Context context, T t);

	/**
	 * Empty by default; RequestTask calls it on the worker thread before onSuccess or onError.
	 */
	public void onResult(Context context, ResultCode code, T t) {
	}

	public abstract void onError(Context context, ResultCode code);

	public abstract void onFinish(Context context, ResultCode code);

}
