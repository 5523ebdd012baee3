// Stand-in for androidx.security.crypto.MasterKey under the invented name keys.MasterKey.
package keys

typealias MasterKey = androidx.security.crypto.MasterKey
