/*
 * Contract for turning one value of type F into a value of type T; Maybe's map and flatMap call
 * it.
 */
package com.welrorel.protection.functional;

public interface Mapper<F, T> {

    T apply(F from);


}
