/*
 * Declares an empty public type with no fields or methods.
 */
package com.aries.software.test.database;

public class TopicData {
}
