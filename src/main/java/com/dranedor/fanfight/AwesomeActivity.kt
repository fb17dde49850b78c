/*
 * Shows the a_awesome layout and nothing else; super.onCreate must run before setContentView.
 */
package com.dranedor.fanfight

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AwesomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_awesome)
    }
}
