// Stand-in for Firebase Messaging's transport factory (a push service, not rebuilt here): only its
// type is read.
package com.google.firebase.messaging;

public final class a_2 {
}
