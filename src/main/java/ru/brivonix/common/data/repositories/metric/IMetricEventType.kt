/*
 * Metric event kind whose displayName becomes the reported event name.
 */
package ru.brivonix.common.data.repositories.metric

interface IMetricEventType {
    val displayName: String
}
