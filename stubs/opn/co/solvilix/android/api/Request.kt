// Stand-in for the Opn payments Android SDK (co.solvilix.android, not served): a built API request
// whose answer is a T.
package co.solvilix.android.api

class Request<T>
