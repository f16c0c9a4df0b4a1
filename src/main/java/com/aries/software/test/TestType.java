/*
 * Integer codes that tell a group test apart from a topic test.
 */
package com.aries.software.test;

public interface TestType {
    int TEST_GROUP = 0;
    int TOPIC_TEST = 1;
}
