/*
 * Puts the camera's preview view into the layout. Each tap on the shutter view passes the captured
 * frame and the mode extra to StandInDetector.detect. A non-empty result opens CategoryActivity
 * with one search term, and this screen then finishes so that back skips it.
 */
package lorvilia.opencart.mobikul.MLKIT

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Toast
import com.busdriver.andriod.R
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MLKIT.standin.StandInCamera
import lorvilia.opencart.mobikul.MLKIT.standin.StandInDetector
import lorvilia.opencart.mobikul.binding.CameraPreviewBinding
import lorvilia.opencart.mobikul.utils.AppConstant

/**
 * Search by camera: the preview fills the screen, the shutter runs product detection or text recognition
 * (extra AppConstant.MODE_KEY), and what is found becomes a search in CategoryActivity.
 */
class CameraSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CameraPreviewBinding(null, layoutInflater.inflate(R.layout.activity_camera_search, null, false))
        setContentView(binding.root)
        val mode = intent.getStringExtra(AppConstant.MODE_KEY)
        // Any mode other than text recognition, including a missing extra, gets the product search
        // title.
        title = getString(if (mode == AppConstant.MODE_TEXT_RECOGNITION) R.string.text_search else R.string.product_search)
        val camera = StandInCamera(this)
        binding.cameraPreview.addView(camera.preview)
        binding.imageView.setOnClickListener {
            val found = StandInDetector.detect(camera.capture(), mode)
            // When nothing is found, a toast shows and the screen stays open for another try. When
            // several results come back, only found.first() is used.
            if (found.isEmpty()) return@setOnClickListener Toast.makeText(this, R.string.nothing_detected, Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, CategoryActivity::class.java).putExtra("search", found.first()))
            finish()
        }
    }
}
