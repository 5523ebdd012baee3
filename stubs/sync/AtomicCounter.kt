// Stand-in for java.util.concurrent.atomic.AtomicInteger under the invented name sync.AtomicCounter.
package sync

typealias AtomicCounter = java.util.concurrent.atomic.AtomicInteger
