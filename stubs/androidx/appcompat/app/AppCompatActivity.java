// Stands in for androidx.appcompat.app.AppCompatActivity (the app's activities need only its ComponentActivity base).
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
}
