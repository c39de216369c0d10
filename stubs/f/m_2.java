/*
 * Stand-in for the support library's AppCompatActivity (short build name f.m_2).
 */
package f;

import androidx.fragment.app.v_2;

public class m_2 extends v_2 {
}
