/*
 * Declares an empty class MyMMKV with no members or behaviour.
 */
package com.mirodex.dr.jjsjhfzs.utils

class MyMMKV
