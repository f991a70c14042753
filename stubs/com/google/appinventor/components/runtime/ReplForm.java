// Stand-in for the App Inventor companion's form (the REPL screen); the built app never runs it.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
