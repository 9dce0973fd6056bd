/*
 * A view model that only holds its ProductDetailsRepository, through repository.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.ProductDetailsRepository

class ProductDetailsViewModel(val repository: ProductDetailsRepository) : ViewModel()
