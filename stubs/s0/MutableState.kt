// Stand-in for the Compose runtime's MutableState (s0 is that library's short package name): it
// holds one value.
package s0

class MutableState<T>(var value: T)
